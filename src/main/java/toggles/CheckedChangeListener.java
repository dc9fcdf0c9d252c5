package toggles;

import android.widget.CompoundButton;

import com.solvira.yaseen.pro.ReadActivity;

/**
 * Checkbox handler. Kind 1, the only one, is the reader's auto-play checkbox: it stores the
 * choice in ReadActivity.autoPlayEnabled.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public CheckedChangeListener(ReadActivity activity, int kind) {
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The field is static, so every ReadActivity shares the choice and it outlives this
        // listener.
        ReadActivity.autoPlayEnabled = isChecked;
    }
}
