package app.checkout;

public class BaseFragment extends androidx.fragment.app.m_2 {

    /**
     * Returns null unless H() holds. Otherwise it returns k0().
     */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        if (H()) {
            return k0();
        }
        return null;
    }
}
