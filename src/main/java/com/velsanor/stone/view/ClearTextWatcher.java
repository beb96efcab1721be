/*
 * Links a ClearEditText's edits to its clear icon: afterTextChanged asks the field to refresh the
 * icon, while the other two callbacks only advance the static counters. ClearEditText.init creates
 * one per field, passing the field itself.
 */
package com.velsanor.stone.view;

import android.text.Editable;
import android.text.TextWatcher;

class ClearTextWatcher implements TextWatcher {
    // counters that steer the branches below
    private static int state = 0;
    private static int seed = 1;
    /**
     * Field whose icon is refreshed; set once in the constructor.
     */
    final ClearEditText editText;

    ClearTextWatcher(ClearEditText edt) {
        editText = edt;
    }

    /**
     * 输入完成后状态
     */
    @Override
    public void afterTextChanged(Editable s) {
        int next = seed + 51;
        state = next % 128;
        if (next % 2 == 0) {
            editText.updateIcon();
        } else {
            editText.updateIcon();
            // throws ArithmeticException
            int trap = 63 / 0;
        }
        next = seed + 14 - 1;
        state = next % 128;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        int next = state + 87;
        seed = next % 128;
        if (next % 2 == 0) {
            // throws ArithmeticException
            int trap = 51 / 0;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Equals state + 13, by the identity (a|b)*2 - (a^b) = a+b.
        int next = ((state | 0xd) << 1) - (state ^ 0xd);
        seed = next % 128;
    }
}
