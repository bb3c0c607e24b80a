/*
 * A click listener whose onClick does nothing for any view.
 */
package app.runtime;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
