// Stand-in for android.viewbinding.ViewBinding (artifact not served): the one method that
// android.databinding.ViewDataBinding 9.5.0 implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
