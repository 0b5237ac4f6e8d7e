/*
 * Dialog button handler that clears the session held by the fragment's UserManager; the pressed
 * button's index is ignored, so every dialog button wired to this handler ends the session.
 */
package app.profile;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import app.data.auth.UserManager;
import co.garlano.features.profile.ProfileFragment;

public final class LogoutClickListener
implements DialogInterface.OnClickListener
{

  public final @NonNull ProfileFragment fragment;


  public LogoutClickListener(@NonNull ProfileFragment fragment)
  {
    this.fragment = fragment;
  }


  @Override
  public final void onClick(DialogInterface dialogInterface, int n)
  {
    UserManager manager = fragment.getUserManager();
    manager.clearSession();
  }
}
