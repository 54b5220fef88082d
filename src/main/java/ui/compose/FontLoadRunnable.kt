package ui.compose

import app.julitoysbyjss.android.network.models.defaultData.DefaultData
import com.appmysite.baselibrary.utils.CommonUtils

/** The fonts' time is up: the start goes on without waiting for them. */
class FontLoadRunnable(private val initializer: AppInitializer, private val data: DefaultData) : Runnable {
    override fun run() {
        CommonUtils.showLogsError("[DynamicFontManager] Font loading timed out - proceeding with app initialization")
        initializer.continueWithSettings(data)
    }
}
