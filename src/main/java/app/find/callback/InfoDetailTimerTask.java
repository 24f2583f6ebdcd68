/*
 * Timer task that, each time the Timer runs it on the timer's background thread, calls
 * InfoDetailActivity.triggerReadCredits for the held activity.
 */
package app.find.callback;

import com.example.main.ui.activity.find.InfoDetailActivity;

import java.util.TimerTask;

public class InfoDetailTimerTask extends TimerTask {
    public final InfoDetailActivity activity;

    public InfoDetailTimerTask(InfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InfoDetailActivity.triggerReadCredits(activity);
    }
}
