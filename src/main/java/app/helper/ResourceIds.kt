package app.helper

import android.content.Context

/**
 * Funções utilizadas para resgatar os ids dos recursos da aplicação estão nesta classe.
 */
object ResourceIds {

    /**
     * Função para resgate do id de uma String.
     */
    fun getStringId(context: Context, resourceName: String): Int =
        getResourceId(context, "string", resourceName)

    /**
     * Função para resgate do id de um drawable.
     */
    fun getDrawableId(context: Context, resourceName: String): Int =
        getResourceId(context, "drawable", resourceName)

    /**
     * Função para resgate do id de um recurso genérico.
     */
    fun getResourceId(context: Context, resourceType: String, resourceName: String): Int =
        context.resources.getIdentifier(resourceName, resourceType, getPackageName(context))

    /**
     * Função para o resgate do nome do pacote.
     */
    fun getPackageName(context: Context): String = context.packageName
}
