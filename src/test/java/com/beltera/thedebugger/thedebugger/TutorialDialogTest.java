/*
 * Robolectric test that starts the calm activity with fresh preferences and clicks the tutorial's
 * button. It then checks that the flag is stored and that a storm activity started afterwards adds
 * no fragment under the tutorial tag.
 */
package com.beltera.thedebugger.thedebugger;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TutorialDialogTest {

    //the first launch shows the tutorial, its button stores "readtut" and later launches show none
    @Test
    public void showsTutorialUntilRead() {
        Robolectric.buildActivity(debugger.class).setup();
        // The cast assumes that the newest dialog shown during setup is the tutorial's
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the tasks that the click queued on the main looper before the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("readtut", false));

        debugger_hardcore next = Robolectric.buildActivity(debugger_hardcore.class).setup().get();
        // Null means the storm activity, started after the flag was stored, attached no fragment
        // under that tag.
        assertNull(next.getFragmentManager().findFragmentByTag("TutorialDialog"));
    }
}
