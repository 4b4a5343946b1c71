package ralretia.tech.sharefile.framework.presentation.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment whose activity the screens read as lifecycleActivity (getLifecycleActivity()).
 */
public abstract class LifecycleFragment extends Fragment {
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
