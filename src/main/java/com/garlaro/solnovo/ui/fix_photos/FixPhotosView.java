/*
 * Ties the fix-photos screen to BaseMainView, typed with FixPhotosPresenter.
 */
package com.garlaro.solnovo.ui.fix_photos;

import com.garlaro.solnovo.ui.base.main_activity.BaseMainView;

interface FixPhotosView extends BaseMainView<FixPhotosPresenter> {
}
