package authui;

/**
 * A part of the sign-in flow that can show a progress indicator while work runs.
 */
public interface AuthFlowHost {
    void showProgress(int message);

    void hideProgress();
}
