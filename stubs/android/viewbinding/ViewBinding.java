// Stand-in for android.viewbinding.ViewBinding, which no registry serves: ViewDataBinding 9.5.0
// implements this one-method interface.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
