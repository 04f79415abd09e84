package app.checkout;

public class BaseFragment extends androidx.fragment.app.Fragment {

    /**
     * Returns null unless isAdded() holds. Otherwise it returns requireActivity().
     */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        if (isAdded()) {
            return requireActivity();
        }
        return null;
    }
}
