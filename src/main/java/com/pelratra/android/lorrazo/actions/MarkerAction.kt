/*
 * Memberless tag interface, implemented by LogAction, OpenLinkAction and ShowImageGalleryAction.
 */
package com.pelratra.android.lorrazo.actions

interface MarkerAction
