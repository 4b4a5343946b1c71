/*
 * Builds the fixed list of seven help entries shown on the user manual screen, in id order from 1
 * to 7. Each entry pairs a question and answer string resource with the image URLs found in an
 * asset folder named tutorial_1 to tutorial_7. getData calls getAssetAppFolder once per entry to
 * turn that folder's file names into URLs an image loader can open. No state is kept between
 * calls, so each call reads resources and assets afresh.
 */
package ralretia.tech.sharefile.framework.presentation.setting.usermanual

import android.content.Context
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter.UserManual
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter.UserManual.Companion.TYPE_HYPERLINK_NONE
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter.UserManual.Companion.TYPE_IMAGE

object UserManualData {
    /**
     * Entries are added in display order, and each id matches the number in its string resource
     * names and asset folder, so adding an entry means adding all three.
     */
    fun getData(context: Context): MutableList<UserManual> {
        val listData = mutableListOf<UserManual>()
        // Every entry uses TYPE_HYPERLINK_NONE with an empty hyperlink and TYPE_IMAGE, so its
        // media list holds image URLs and no link is offered.
        listData.add(
            UserManual(
                id = 1,
                faq = context.getString(R.string.quest1),
                answer = context.getString(R.string.answer1),
                typeHyperlink = TYPE_HYPERLINK_NONE,
                hyperlink = "",
                type = TYPE_IMAGE,
                media = getAssetAppFolder(context, "tutorial_1")
            )
        )
        listData.add(
            UserManual(
                id = 2,
                faq = context.getString(R.string.quest2),
                answer = context.getString(R.string.answer2),
                typeHyperlink = TYPE_HYPERLINK_NONE,
                hyperlink = "",
                type = TYPE_IMAGE,
                media = getAssetAppFolder(context, "tutorial_2")
            )
        )

        // Passing nameHyperlink as an empty string matches the default, so this entry is built
        // like the ones that omit it.
        listData.add(
            UserManual(
                id = 3,
                faq = context.getString(R.string.quest3),
                answer = context.getString(R.string.answer3),
                typeHyperlink = TYPE_HYPERLINK_NONE,
                nameHyperlink = "",
                hyperlink = "",
                type = TYPE_IMAGE,
                media = getAssetAppFolder(context, "tutorial_3")
            )
        )

        listData.add(
            UserManual(
                id = 4,
                faq = context.getString(R.string.quest4),
                answer = context.getString(R.string.answer4),
                typeHyperlink = TYPE_HYPERLINK_NONE,
                nameHyperlink = "",
                hyperlink = "",
                type = TYPE_IMAGE,
                media = getAssetAppFolder(context, "tutorial_4")
            )
        )

        listData.add(
            UserManual(
                id = 5,
                faq = context.getString(R.string.quest5),
                answer = context.getString(R.string.answer5),
                typeHyperlink = TYPE_HYPERLINK_NONE,
                hyperlink = "",
                type = TYPE_IMAGE,
                media = getAssetAppFolder(context, "tutorial_5")
            )
        )

        listData.add(
            UserManual(
                id = 6,
                faq = context.getString(R.string.quest6),
                answer = context.getString(R.string.answer6),
                typeHyperlink = TYPE_HYPERLINK_NONE,
                hyperlink = "",
                type = TYPE_IMAGE,
                media = getAssetAppFolder(context, "tutorial_6")
            )
        )

        listData.add(
            UserManual(
                id = 7,
                faq = context.getString(R.string.quest7),
                answer = context.getString(R.string.answer7),
                typeHyperlink = TYPE_HYPERLINK_NONE,
                hyperlink = "",
                type = TYPE_IMAGE,
                media = getAssetAppFolder(context, "tutorial_7")
            )
        )
        // A new mutable list is returned on each call, so a caller may change it without affecting
        // later calls.
        return listData
    }

    private fun getAssetAppFolder(context: Context, folder: String): MutableList<String> {
        val listAssets = context.assets.list(folder)
        val listSource = mutableListOf<String>()
        // A null result from the asset listing leaves the list empty, so the entry then has no
        // images instead of failing.
        listAssets?.forEach { source ->
            listSource.add("file:///android_asset/$folder/$source")
        }
        return listSource
    }
}
