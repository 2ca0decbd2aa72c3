package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip source = this.chip;
        MaterialCheckable.OnCheckedChangeListener internalListener = source.f;
        // Each listener is optional and a null one is skipped. The f listener always runs before
        // e, and it receives the chip rather than the button that fired the event.
        if (internalListener != null) {
            internalListener.a(source, isChecked);
        }
        CompoundButton.OnCheckedChangeListener userListener = source.e;
        if (userListener != null) {
            userListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
