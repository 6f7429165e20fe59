// Stand-in for androidx.fragment.app.DialogFragment: a fragment shown in its own Dialog, which
// holds the fragment's view, shows while the fragment is started and goes with the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog mDialog;
    private boolean mDismissed = true;

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mFragmentManager != null) {
            mFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * The Dialog gets no theme here; androidx passes the fragment's getTheme().
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismiss();
    }

    /**
     * Always builds a dialog; androidx does so only while showsDialog is true.
     */
    @Override
    LayoutInflater onGetLayoutInflater() {
        mDialog = onCreateDialog(null);
        mDialog.setOnDismissListener(this);
        return LayoutInflater.from(mDialog.getContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            mDialog.setContentView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDialog.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDialog.setOnDismissListener(null);
        mDialog.dismiss();
        mDialog = null;
    }
}
