/*
 * Android CountDownTimer that ticks once per second, with its length and callbacks chosen by
 * variant. The five-minute variant writes an m:s countdown to the shared CountdownState.timerText
 * and closes the payment window on finish. The ten-second variant only calls checkPaymentStatus
 * when it ends, and the other variant writes a redirect countdown into the host's tvRedirection.
 */
package ui.compose;

import android.os.CountDownTimer;
import android.text.Html;


import java.util.concurrent.TimeUnit;

import utils.CountdownState;

public final class PaymentCountdownTimer extends CountDownTimer {
    // 0: five-minute countdown, 1: ten-second timer, other: five-second redirect countdown
    public final int variant;
    public final PaymentsFragment host;

    public PaymentCountdownTimer(PaymentsFragment paymentsFragment, int variant) {
        // Variant 1 lasts 10000 ms, variant 2 lasts 5000 ms, and any other value, including 0,
        // lasts 300000 ms.
        super(variant == 1 ? 10000L : variant == 2 ? 5000L : 300000L, 1000L);
        this.variant = variant;
        this.host = paymentsFragment;
    }

    private final void resetTimer() {
    }

    @Override
    public final void onFinish() {
        switch (this.variant) {
            case 0:
                this.host.onPaymentWindowClosed(false);
                return;
            case 1:
                this.host.checkPaymentStatus();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String text;
        switch (this.variant) {
            case 0:
                // Whole minutes, then leftover seconds. For example, 125000 ms gives 2 minutes and
                // 125 - 120 = 5 seconds.
                Object[] minutesAndSeconds = {Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))};
                // Seconds are not zero-padded, so the example above prints "2:5".
                text = String.format("%d:%d", minutesAndSeconds);
                CountdownState.timerText.setValue(text);
                return;
            case 1:
                return;
            default:
                // These are seconds within the current minute, which for a 5000 ms timer equal the
                // total. For example, 4000 ms gives "4".
                Object[] seconds = {Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))};
                String format = String.format("%d", seconds);
                this.host.getBinding().tvRedirection.setText(Html.fromHtml("Redirecting in " + format + " seconds", Html.FROM_HTML_MODE_LEGACY));
                return;
        }
    }

    private final void handleTick(long j) {
    }
}
