package com.belvomex.hotlights.ordering.views

import androidx.annotation.IntDef

/**
 * The drawer states of [ByotLayout]: [ByotLayout.STATE_COLLAPSED] or [ByotLayout.STATE_EXPANDED].
 */
@IntDef(ByotLayout.STATE_COLLAPSED, ByotLayout.STATE_EXPANDED)
@Retention(AnnotationRetention.SOURCE)
annotation class ByotState
