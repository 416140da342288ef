/*
 * Assembles a ParameterRuleTO one entity at a time. begin opens the left bound, the right bound or
 * the default expression. value, var and doOp append tokens, sign splits a bound into the
 * expression before it and the expression after it, and end stores what remains. Token codes and
 * their operands collect in two parallel lists, which buildExpression hands off and then replaces.
 * The current and afterSign fields enforce the order begin, tokens, sign (bounds only), tokens,
 * end; build returns the finished rule read-only and starts a fresh one, so one builder can
 * produce several rules.
 */
package com.fenvetro.dxmarket.client.model.order.validation;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.dxmarket.api.LongListTO;
import com.fenvetro.dxmarket.api.order.validation.BoundsCheckBinaryOperatorEnum;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.mobtr.api.IntListTO;

public class BinaryParameterRuleBuilder implements ParameterRuleBuilder {

	/**
	 * The rule under construction; it is replaced by a new, empty one after each build.
	 */
	private ParameterRuleTO rule = new ParameterRuleTO();
	// 0 means that no entity is being built
	private int current = 0;
	/**
	 * True once sign has closed the left-hand expression of the open bound; end clears it.
	 */
	private boolean afterSign = false;

	/**
	 * Operands kept in step with tokens: each token call appends to both lists, a double for
	 * values and a long for variable indexes and operators.
	 */
	private LongListTO values = new LongListTO();
	private IntListTO tokens = new IntListTO();

	/**
	 * Names an entity code for error messages.
	 */
	private static String entity(int current) {
		//@formatter:off
		switch (current) {
			case LEFT_BOUND:  return "FirstBound";
			case RIGHT_BOUND: return "SecondBound";
			case DEFAULT:     return "Default";

			default:
				return TransferObjectStrings.concat(current, "unknown");
		}
		//@formatter:on
	}

	/**
	 * Moves the collected tokens and values into an expression and gives the builder fresh lists,
	 * so later token calls cannot change an expression already stored in the rule.
	 */
	private ParameterRuleExpressionTO buildExpression() {
		ParameterRuleExpressionTO expr = new ParameterRuleExpressionTO();
		expr.setTokens(tokens);
		expr.setValues(values);
		tokens = new IntListTO();
		values = new LongListTO();
		return expr;
	}

	private void checkWorking() {
		if (current == 0) {
			throw new IllegalStateException("Begin must be called first");
		}
	}

	@Override
	public ParameterRuleBuilder begin(int entity) {
		// Only one entity can be open at a time; end must close it first.
		if (current > 0) {
			throw new IllegalStateException("Already working on " + entity(current));
		}
		// Each entity can be set once per rule: a bound or default that is no longer EMPTY is
		// rejected.
		if ((entity == LEFT_BOUND && !rule.getLeftBound().equals(ParameterRuleBoundTO.EMPTY)) ||
				(entity == RIGHT_BOUND && !rule.getRightBound().equals(ParameterRuleBoundTO.EMPTY)) ||
				(entity == ParameterRuleBuilder.DEFAULT &&
						!rule.getDefaultExpression().equals(ParameterRuleExpressionTO.EMPTY))) {
			throw new IllegalStateException(new StringBuilder().append(entity(entity)).append(" is already set")
					.toString());
		}
		current = entity;
		return this;
	}

	@Override
	public ParameterRuleBuilder value(double value) {
		checkWorking();
		// token type: value
		tokens.addInt(2);
		values.addDouble(value);
		return this;
	}

	@Override
	public ParameterRuleBuilder var(int index) {
		checkWorking();
		// token type: variable
		tokens.addInt(3);
		values.addLong(index);
		return this;
	}

	@Override
	public ParameterRuleBuilder doOp(int op) {
		checkWorking();
		// token type: operator
		tokens.addInt(1);
		values.addLong(op);
		return this;
	}

	@Override
	public ParameterRuleBuilder sign(int sign) {
		checkWorking();
		// A bound takes exactly one sign, and the default expression is a bare expression that
		// takes none.
		if (afterSign) {
			throw new IllegalStateException("Can't add more than one sign");
		}
		if (current == ParameterRuleBuilder.DEFAULT) {
			throw new IllegalStateException("Can't add sign to default value");
		}
		ParameterRuleBoundTO bound = new ParameterRuleBoundTO();
		bound.setBoundSign(sign);
		// Tokens added so far become the left side of the comparison; for example
		// var(0).sign(s).value(1.5) puts variable 0 on the left, and end later puts 1.5 on the
		// right.
		bound.setExpressionLeft(buildExpression());
		if (current == ParameterRuleBuilder.LEFT_BOUND) {
			rule.setLeftBound(bound);
		} else {
			rule.setRightBound(bound);
		}
		afterSign = true;
		return this;
	}

	@Override
	public void end() {
		checkWorking();
		// A bound must have had its sign before it is closed; the default (code 3) needs none.
		if (!(afterSign || current >= ParameterRuleBuilder.DEFAULT)) {
			throw new IllegalStateException("Sign hasn't been set to " + entity(current));
		}
		// Tokens added after the sign become the bound's right expression; for the default, the
		// whole token stream becomes the expression.
		if (current == ParameterRuleBuilder.LEFT_BOUND) {
			rule.getLeftBound().setExpressionRight(buildExpression());
		} else if (current == ParameterRuleBuilder.RIGHT_BOUND) {
			rule.getRightBound().setExpressionRight(buildExpression());
		} else if (current == ParameterRuleBuilder.DEFAULT) {
			rule.setDefaultExpression(buildExpression());
		}
		// Reset so that begin can open the next entity.
		current = 0;
		afterSign = false;
	}

	@Override
	public ParameterRuleBuilder boundsBinaryOperator(BoundsCheckBinaryOperatorEnum binaryOperator) {
		// This call is not guarded by checkWorking, so it can be made at any point, inside or
		// outside an entity.
		rule.setBoundsCheckBinaryOperator(binaryOperator);
		return this;
	}

	/**
	 * Signs are accepted only as int codes; this overload always throws.
	 */
	public ParameterRuleBuilder sign(String op) {
		throw new IllegalStateException("Only int signs are supported");
	}

	public ParameterRuleBuilder doOp(String op) {
		throw new IllegalStateException("Only string ops are supported");
	}

	@Override
	public ParameterRuleTO build() {
		// An open entity would leave its tokens unsaved, so build is refused until end has been
		// called.
		if (current > 0) {
			throw new IllegalStateException("end() should be called first");
		}
		ParameterRuleTO r = rule;
		// The returned rule is frozen, and the builder moves on to a new, empty rule.
		r.setReadOnly();
		rule = new ParameterRuleTO();
		return r;
	}

}
