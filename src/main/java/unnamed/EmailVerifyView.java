package unnamed;

/**
 * Single callback fired once the verify request returns a status from 200 to 210.
 */
public interface EmailVerifyView extends BaseView {
    void onEmailVerified();
}
