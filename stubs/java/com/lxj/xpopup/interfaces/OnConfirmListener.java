package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's listener (not served here): the confirm button was tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
