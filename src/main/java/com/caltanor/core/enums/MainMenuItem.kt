/*
 * Lists the account menu entries, each with a fixed Portuguese title, a subtitle and a platform
 * icon id. Callers get the title and a loaded drawable through the two getters, and values()
 * returns the entries in declaration order.
 */
package com.caltanor.core.enums

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/**
 * Entries of the account menu. The icons are platform drawables.
 */
@Keep
enum class MainMenuItem(
    private val title: String,
    val descriptionText: String,
    private val icon: Int,
) {
    ORDERS("Meus pedidos", "Acompanhe seus pedidos", android.R.drawable.ic_menu_agenda),
    MARKET_INFO("Sobre a loja", "Endereço, horários e formas de pagamento", android.R.drawable.ic_menu_info_details),
    CRM("Clube", "Conheça o clube de vantagens", android.R.drawable.btn_star),
    CREDIT_CARDS("Meus cartões", "Cartões salvos", android.R.drawable.ic_menu_save),
    HELP("Ajuda", "Dúvidas frequentes", android.R.drawable.ic_menu_help),
    PRIVACY("Privacidade", "Seus dados e a política de privacidade", android.R.drawable.ic_lock_lock),
    LOGOUT("Sair", "Sair da conta", android.R.drawable.ic_menu_close_clear_cancel);

    fun getDisplayName(context: Context): String = title

    /**
     * Loads the drawable for the stored icon id through the given context on every call, so
     * nothing is cached; Context.getDrawable may return null.
     */
    fun getImage(context: Context): Drawable? = context.getDrawable(icon)
}
