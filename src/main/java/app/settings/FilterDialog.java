/*
 * A title-less dialog inflates a layout holding two text inputs, their labels and a radio group,
 * then hands those views to callers through getters. The constructor wires every view once,
 * resetFields restores blank inputs with the any-fields option checked, and two predicates report
 * which option is checked.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

public class FilterDialog extends Dialog {

    private RadioGroup optionGroup;

    private EditText  firstInput;
    private EditText  secondInput;

    private TextView  firstLabel;
    private TextView  secondLabel;

    public FilterDialog(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.toolbar_menu,null);
        // This must come before setContentView, because Android rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(v);
        // These lookups only find views after setContentView, since findViewById searches the
        // content installed above.
        firstInput = (EditText) findView(R.id.first_input);
        secondInput = (EditText) findView(R.id.second_input);
        optionGroup = (RadioGroup) findView(R.id.options);
        firstLabel = (TextView) findView(R.id.first_input_label);
        secondLabel = (TextView) findView(R.id.second_input_label);
    }

    public void resetFields() {
        firstInput.clearFocus();
        secondInput.clearFocus();
        firstInput.setText("");
        secondInput.setText("");
        // Checking this button unchecks its siblings, so isOptionSelected returns true right after
        // a reset.
        optionGroup.check(R.id.option_any_fields);
    }

    private View findView(int id) {
        return findViewById(id);
    }

    public EditText getFirstInput() {
        return firstInput;
    }

    public EditText getSecondInput() {
        return secondInput;
    }

    public boolean isOptionSelected() {
        return optionGroup.getCheckedRadioButtonId() == R.id.option_any_fields;
    }

    /**
     * With no button checked the group reports -1, so both predicates return false.
     */
    public boolean isOptionGroupReady() {
        // Compares the checked button, not the group's own id, which never matches.
        return optionGroup.getCheckedRadioButtonId() == R.id.option_all_fields;
    }

    public TextView getFirstLabel() {
        return firstLabel;
    }

    public TextView getSecondLabel() {
        return secondLabel;
    }
}
