/*
 * Loads scratch card details for a view. It shows a loader and starts a ScratchWinTask for the
 * latest entry; on a received response it parses the body with Gson into a ScratchWin for the
 * view. The task calls onResult for every outcome and onError after it for failures, so the loader
 * is hidden in both cases.
 */
package unnamed;

import in.interactive.luckystars.model.ScratchWin;
import com.google.gson.Gson;

public class ScratchWinPresenter {
    private ScratchWinView view;

    public ScratchWinPresenter(ScratchWinView view) {
        this.view = view;
    }

    public void fetchScratchWin() {
        view.showLoading();

        // Passing true selects the latest-entry URL, so the 0, 0 skip and limit values go unused.
        ScratchWinTask scratchWinTask = new ScratchWinTask(view.getActivity(), true,0,0,new RequestCallback() {
            @Override
            public void onResult(Object response, ResponseStatus status, int responseCode) {
                view.hideLoading();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    try {
                        Gson jsonParser = new Gson();
                        ScratchWin scratchWin = jsonParser.fromJson(response.toString(), ScratchWin.class);
                        view.showScratchWin(scratchWin);
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.showError("Unable to load scratch card details");
                    }
                }
            }

            @Override
            public void onError(String status) {
                view.hideLoading();
                view.showError(status);
            }
        });
        scratchWinTask.execute();
    }

    public void showWinMessage() {
        view.showMessage("You have win!");
    }
}
