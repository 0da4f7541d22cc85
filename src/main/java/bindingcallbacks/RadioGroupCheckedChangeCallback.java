package bindingcallbacks;

import android.widget.RadioGroup;

/**
 * A radio group's checked-change listener that forwards to the binding with the id of its source
 * view, as CheckedChangeCallback does for a compound button.
 */
public final class RadioGroupCheckedChangeCallback implements RadioGroup.OnCheckedChangeListener {
    final RadioGroupCheckedChangeHandler mListener;
    final int mSourceId;

    public RadioGroupCheckedChangeCallback(RadioGroupCheckedChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(RadioGroup callbackArg_0, int callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged1(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface RadioGroupCheckedChangeHandler {
        void _internalCallbackOnCheckedChanged1(int sourceId, RadioGroup callbackArg_0, int callbackArg_1);
    }
}
