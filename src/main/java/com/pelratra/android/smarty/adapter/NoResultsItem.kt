/*
 * Stateless singleton list item, so every reference is the same instance.
 */
package com.pelratra.android.smarty.adapter

object NoResultsItem : SmartyListItem
