/*
 * Composable lambda bodies for AnimationActivity. The index chosen at construction picks which
 * screen content one instance draws. Every branch follows the same pattern: skip when Compose
 * reports nothing changed, otherwise optionally open a trace section, call the activity's
 * composable, and close the section. Index 0 draws DownloadContent, index 2 draws
 * AlternateContent, index 3 draws AnimationContent(true), and every other index draws
 * AnimationContent(false).
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.julitoysbyjss.android.ui.activities.AnimationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationComposeLambda implements Function2 {
    public final int index;
    public final AnimationActivity activity;

    public AnimationComposeLambda(AnimationActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        Unit unit = Unit.INSTANCE;
        AnimationActivity activity = this.activity;
        // Any index outside 0 to 8 falls to the default branch, which also draws
        // AnimationContent(false). Adding a new case therefore changes what such an index shows.
        switch (index) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = ((Number) flag).intValue();
                // The low two bits of the flag decide skipping. With flag 2, 2 & 3 is 2, so the
                // body is skipped only if the composer also allows skipping. With flag 0 or 3 the
                // test differs from 2 and the content is drawn.
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace section is opened only while a Compose trace is running. Each
                        // branch passes its own key number and label, so the traced sections can
                        // be told apart.
                        ComposerKt.traceEventStart(-576195307, intValue, -1, "app.julitoysbyjss.android.ui.activities.AnimationActivity.CreateView.startDownload.<anonymous>.<anonymous> (AnimationActivity.kt:235)");
                    }
                    // DownloadContent gets changed flags 0, which leaves it to compare its own
                    // inputs.
                    activity.DownloadContent(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // skipToGroupEnd lets Compose keep the previously drawn content for this group
                    // without running the body again.
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Index 1 draws AnimationContent with false, like indices 4 to 8 and the default. Only
            // the trace key and label differ between these branches.
            case 1:
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Number) flag).intValue();
                if ((intValue2 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(33645833, intValue2, -1, "app.julitoysbyjss.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:88)");
                    }
                    // Every AnimationContent call in this lambda passes the same flag value 6.
                    // Only the boolean argument varies between branches.
                    activity.AnimationContent(false, composer3, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer4 = (Composer) composer;
                int intValue3 = ((Number) flag).intValue();
                if ((intValue3 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1466044023, intValue3, -1, "app.julitoysbyjss.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:104)");
                    }
                    // Index 2 is the only branch that draws AlternateContent.
                    activity.AlternateContent(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Index 3 is the only branch that passes true to AnimationContent.
            case 3:
                Composer composer5 = (Composer) composer;
                int intValue4 = ((Number) flag).intValue();
                if ((intValue4 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1723046202, intValue4, -1, "app.julitoysbyjss.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:134)");
                    }
                    // traceEventEnd is called only under the same trace check as the start, so
                    // starts and ends stay paired.
                    activity.AnimationContent(true, composer5, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer6 = (Composer) composer;
                int intValue5 = ((Number) flag).intValue();
                if ((intValue5 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-175767471, intValue5, -1, "app.julitoysbyjss.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:141)");
                    }
                    activity.AnimationContent(false, composer6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer7 = (Composer) composer;
                int intValue6 = ((Number) flag).intValue();
                if ((intValue6 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1867740171, intValue6, -1, "app.julitoysbyjss.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous> (AnimationActivity.kt:155)");
                    }
                    activity.AnimationContent(false, composer7, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer8 = (Composer) composer;
                int intValue7 = ((Number) flag).intValue();
                if ((intValue7 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1083742209, intValue7, -1, "app.julitoysbyjss.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:170)");
                    }
                    activity.AnimationContent(false, composer8, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer9 = (Composer) composer;
                int intValue8 = ((Number) flag).intValue();
                if ((intValue8 & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-883163050, intValue8, -1, "app.julitoysbyjss.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:176)");
                    }
                    activity.AnimationContent(false, composer9, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer10 = (Composer) composer;
                int intValue9 = ((Number) flag).intValue();
                if ((intValue9 & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(656740461, intValue9, -1, "app.julitoysbyjss.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:189)");
                    }
                    activity.AnimationContent(false, composer10, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // The default branch serves the reconnect path named in its trace label, along with
            // any unlisted index.
            default:
                Composer composer11 = (Composer) composer;
                int intValue10 = ((Number) flag).intValue();
                if ((intValue10 & 3) != 2 || !composer11.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2062447009, intValue10, -1, "app.julitoysbyjss.android.ui.activities.AnimationActivity.onNetworkReconnected.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:609)");
                    }
                    activity.AnimationContent(false, composer11, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
        }
    }
}
