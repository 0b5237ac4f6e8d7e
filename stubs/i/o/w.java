// Shrunk name of androidx.lifecycle.ViewModel.
package i.o;

import androidx.lifecycle.ViewModel;

public abstract class w extends ViewModel {
}
