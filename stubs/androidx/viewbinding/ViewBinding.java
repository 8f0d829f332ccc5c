// Stand-in for androidx.viewbinding.ViewBinding, which no registry reached here serves:
// only the member that ActivityMainBinding uses.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
