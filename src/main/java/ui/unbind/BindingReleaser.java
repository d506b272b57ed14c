package ui.unbind;

/**
 * What ViewUnbinder's unbind runs: it binds nothing, so there is nothing to release.
 */
final class BindingReleaser {

    private BindingReleaser() {
    }

    static void release() {
    }
}
