/*
 * Callback pair that SignUpTO.visitWith chooses between by sign-up mode.
 */
package com.fenvetro.dxmarket.api.auth;

public interface SignUpTOVisitor {
    void visitShortRegistration(SignUpTO secondStage);
    void visitFullRegistration(SignUpTO firstStage);
}
