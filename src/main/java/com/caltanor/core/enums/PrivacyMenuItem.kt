/*
 * Lists the privacy screen entries, each pairing a fixed Portuguese title with a platform icon id
 * that getImage loads through a Context.
 */
package com.caltanor.core.enums

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/**
 * Entries of the privacy screen. The icons are platform drawables.
 */
@Keep
enum class PrivacyMenuItem(private val title: String, private val icon: Int) {
    PRIVACY_POLICY("Política de privacidade", android.R.drawable.ic_menu_info_details),
    REQUEST_DATA("Solicitar meus dados", android.R.drawable.ic_menu_send),
    ERASE_DATA("Excluir minha conta", android.R.drawable.ic_menu_delete);

    fun getDisplayName(context: Context): String = title

    fun getImage(context: Context): Drawable? = context.getDrawable(icon)
}
