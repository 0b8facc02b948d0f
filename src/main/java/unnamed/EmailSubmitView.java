package unnamed;

/**
 * Single callback fired after the email request returns a status from 200 to 210.
 */
public interface EmailSubmitView extends BaseView {
    void onEmailSubmitted();
}
