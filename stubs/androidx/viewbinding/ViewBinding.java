// Stand-in for androidx.viewbinding (the viewbinding artifact is not served here): the interface
// that every binding class in cn.velrevia.endeavor.databinding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
