package com.fenvetro.dxmarket.client.model.order.validation.parser;

import com.fenvetro.mobtr.api.LongDecimal;

/**
 * Collects calculation result while walking through expression tokens
 */
class CalculateTokenVisitor implements AccumulatingTokenVisitor {

	private final double[] params;
	/**
	 * The stack starts with 10 slots and grows by half when full, so it goes from 10 to 15 to 22
	 * slots.
	 */
	private double[] stack = new double[10];
	private int head = -1;

	public CalculateTokenVisitor(double[] params) { this.params = params; }

	/**
	 * Truth values are 1 for true and -1 for false. Any operand above zero counts as true, so 0
	 * and NaN are false.
	 */
	private double doOperation(int operation, double operand) {
		switch (operation) {
		case ExpressionParser.OPERATION_NOT:
			// Not operator (applies a bool flag)
			return operand > 0 ? -1 : 1;

		case ExpressionParser.OPERATION_ABS:
			// Absolute value operator (applies top)
			return Math.abs(operand);

		default:
			throw new IllegalArgumentException("Illegal operation: " + operation);
		}
	}

	// the top of the stack is popped first, so it is the right operand
	private double doOperation(int operation, double right, double left) {
		switch (operation) {
		case ExpressionParser.OPERATION_ADD:
			// (arithmetic add operator (applies two top elements))
			return left + right;

		case ExpressionParser.OPERATION_SUBTRACT:
			// (arithmetic subtract operator (applies two top elements))
			return left - right;

		case ExpressionParser.OPERATION_MULTIPLY:
			// (arithmetic multiply operator (applies two top elements))
			return left * right;

		case ExpressionParser.OPERATION_DIVIDE:
			// (arithmetic division operator (applies two top elements))
			return left / right;

		case ExpressionParser.OPERATION_LT:
			// (cmp < operator(applies two top elements, pushes bool onto stack))
			return left < right ? 1 : -1;

		case ExpressionParser.OPERATION_GT:
			// (cmp > operator(applies two top elements, pushes bool onto stack))
			return left > right ? 1 : -1;

		case ExpressionParser.OPERATION_LE:
			// (cmp <= operator(applies two top elements, pushes bool onto stack))
			return left <= right ? 1 : -1;

		case ExpressionParser.OPERATION_GE:
			// (cmp >= operator (applies two top elements, pushes bool onto stack))
			return left >= right ? 1 : -1;

		case ExpressionParser.OPERATION_AND:
			// Logical AND operator (applies two top elements)
			return left > 0 && right > 0 ? 1 : -1;

		case ExpressionParser.OPERATION_OR:
			// Logical OR operator (applies two top elements)
			return left > 0 || right > 0 ? 1 : -1;

		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
		// operator.
		case ExpressionParser.OPERATION_EQUAL:
			// Logical EQUAL operator (applies two top elements)
			return Double.compare(left, right) == 0 ? 1 : -1;

		default:
			throw new IllegalArgumentException("Illegal operation: " + operation);
		}
	}

	/**
	 * Operands come in pop order: op1 is the last value pushed, op2 the one before it, and op3 the
	 * condition pushed first. Pushing 1, 5, 7 gives op3=1, op2=5, op1=7, so the result is 5.
	 */
	private double doOperation(int operation, double op1, double op2, double op3) {
		switch (operation) {
		case ExpressionParser.OPERATION_SELECT:
			// Select operator (pops three values from stack, makes the selection, pushes result onto stack)
			return op3 > 0 ? op2 : op1;

		default:
			throw new IllegalArgumentException("Illegal operation: " + operation);
		}
	}

	/**
	 * Popping an empty stack reads index -1 and throws ArrayIndexOutOfBoundsException, so an
	 * operation with too few operands fails here.
	 */
	private double pop() {
		return stack[head--];
	}

	private void push(double value) {
		if (head + 1 == stack.length) {
			double[] newStack = new double[stack.length * 3 / 2];
			System.arraycopy(stack, 0, newStack, 0, stack.length);
			stack = newStack;
		}
		stack[++head] = value;
	}

	@Override
	public void emptyResult() {
		push(Double.NaN);
	}

	/**
	 * Exactly one value must remain. Leftover values throw IllegalStateException, and an empty
	 * stack fails in pop().
	 */
	public Double result() {
		double result = pop();
		if (head >= 0)
			throw new IllegalStateException("Impossible state: stack is not empty");
		return result;
	}

	@Override
	public void visitOperation(int op) {
		// the high 16 bits of the operation code give the number of operands
		switch (op & ExpressionParser.OPERANDS_MASK) {
		// Java evaluates arguments left to right, so the first pop() in each call below passes the
		// topmost value to the first operand parameter.
		case ExpressionParser.BIT_ONE_OPERAND:
			// applies what is now on the stack (single operand)
			push(doOperation(op, pop()));
			break;
		case ExpressionParser.BIT_TWO_OPERANDS:
			// applies what is now on the stack (applies two operands)
			push(doOperation(op, pop(), pop()));
			break;
		case ExpressionParser.BIT_THREE_OPERANDS:
			// applies what is now on the stack (accepts three operands)
			push(doOperation(op, pop(), pop(), pop()));
			break;
		// An unknown operand count throws here. A known count with an unknown low part throws
		// IllegalArgumentException after its operands have already been popped.
		default:
			throw new IllegalStateException("Wrong operation " + op);
		}

	}

	@Override
	public void visitValue(long value) {
		// (pushes a numeric value onto the stack)
		push(LongDecimal.toDouble(value));
	}

	@Override
	public void visitVariable(int var) {
		// (pushes the number behind <var> into stack)
		push(params[var]);
	}
}
