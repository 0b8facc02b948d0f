/*
 * Single callback through which ComingSoonPresenter hands the view its coming-soon items.
 */
package unnamed;

import in.interactive.luckystars.model.ComingSoon;

import java.util.List;

public interface ComingSoonView extends BaseView {
    void showComingSoon(List<ComingSoon> comingSoonList);
}
