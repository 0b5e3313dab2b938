/*
 * Builds an alert dialog that shows the tutorial string resource and has one negative button. A
 * click on that button hands the fragment to the activity it is attached to, through the nested
 * callback interface.
 */
package com.beltera.thedebugger.thedebugger;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

//shows the rules of the game; its button tells the hosting activity that the tutorial was read
public class TutorialDialog extends DialogFragment {

    public interface NoticeDialogListener {
        public void onDialogNegativeClick(DialogFragment dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws a ClassCastException if the attached activity does not implement the
        // interface, so every host must implement it. The reference is read once, when the dialog
        // is created, and is kept final for the click handler.
        final NoticeDialogListener listener = (NoticeDialogListener) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.tutorial)
                .setNegativeButton(R.string.tutorialok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Passes the fragment itself rather than the clicked DialogInterface.
                        listener.onDialogNegativeClick(TutorialDialog.this);
                    }
                });
        return builder.create();
    }
}
