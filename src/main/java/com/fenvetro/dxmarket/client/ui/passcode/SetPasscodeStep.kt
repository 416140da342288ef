/*
 * Lists the steps of the passcode creation flow that CreatePasscodeDataModelImpl moves through.
 */
package com.fenvetro.dxmarket.client.ui.passcode

enum class SetPasscodeStep {
    SET_PASSCODE,
    VERIFY_PASSCODE,
    VERIFY_PASSCODE_FAIL,
    SET_BIOMETRICS,
    COMPLETE
}
