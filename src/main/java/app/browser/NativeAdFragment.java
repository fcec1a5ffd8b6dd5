package app.browser;

import androidx.fragment.app.Fragment;

/**
 * Headless fragment that ActivityOnboarding adds under the tag "NativeAdFragment", with no view
 * container; it shows nothing itself.
 */
public final class NativeAdFragment extends Fragment {
}
