package app.network;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class AlertDialogFragment extends DialogFragment {
    
    public View contentView;
    
    public MaterialAlertDialogBuilder onCreateAlertDialogBuilder(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), getTheme());
        // The inflated view is kept in contentView so getView() returns this same instance. It stays
        // null until this method has run.
        View view = this.contentView = onCreateView(LayoutInflater.from(requireContext()), null, savedInstanceState);
        builder.setView(view);
        return builder;
    }
    
    @Override
    public View getView() {
        return this.contentView;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return this.onCreateAlertDialogBuilder(savedInstanceState).create();
    }
}
