/*
 * Builds a home screen with a four-column grid of categories and a three-column grid of articles
 * read from the LitePal database, with the first article shown as a header image. Clicks do not
 * navigate right away: they record a click kind (0 for a category, 1 for an article) and the
 * chosen position or model, then call handleItemClick. onViewCreatedDelayed later reads that saved
 * state, opens the matching activity and resets the state to -1.
 */
package com.oblemex.paradise.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.oblemex.paradise.activity.ArticleDetailActivity
import com.oblemex.paradise.activity.AskActivity
import com.oblemex.paradise.activity.GlflActivity
import com.oblemex.paradise.ad.AdFragment
import com.oblemex.paradise.adapter.LyAdapter
import com.oblemex.paradise.adapter.TypeAdapter
import com.oblemex.paradise.entity.LyModel
import com.happy.park.one.R
import com.oblemex.paradise.spacing.SpacingItemDecoration
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

/**
 * The base class supplies the layout hook, the ad loading and the mActivity and mContext fields
 * used below.
 */
class HomeFragment : AdFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_ui
    }

    lateinit var typeAdapter: TypeAdapter
    lateinit var articleAdapter: LyAdapter

    override fun initViews() {
        val topBarHome = requireView().findViewById<QMUITopBarLayout>(R.id.topBar)
        topBarHome.setTitle("首页")
        loadAd(requireView().findViewById<FrameLayout>(R.id.adContainer))
        val rvTypes = requireView().findViewById<RecyclerView>(R.id.rv1)
        val rvArticles = requireView().findViewById<RecyclerView>(R.id.rv2)

        rvTypes.layoutManager = GridLayoutManager(mActivity, 4)
        rvArticles.layoutManager = GridLayoutManager(mActivity, 3)
        rvArticles.addItemDecoration(
            SpacingItemDecoration(
                3,
                QMUIDisplayHelper.dp2px(mContext, 14),
                QMUIDisplayHelper.dp2px(mContext, 23)
            )
        )

        typeAdapter = TypeAdapter()
        articleAdapter = LyAdapter()

        rvTypes.adapter = typeAdapter
        rvArticles.adapter = articleAdapter

        typeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Kind 0 keeps only the position, and the title is looked up from the adapter at
                // navigation time.
                clickKind = 0
                selectedTypePosition = position
                handleItemClick()
            }

        })

        // The header uses article 0 and the grid shows indices 1 through 19, so subList needs at
        // least 20 stored rows to succeed.
        val articles = LitePal.findAll(LyModel::class.java)
        articleAdapter.setNewInstance(articles.subList(1, 20))

        Glide.with(mActivity)
            .load(articles[0].image)
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.headerImage))

        requireView().findViewById<QMUIRadiusImageView2>(R.id.headerImage)
            .setOnClickListener {
                // The header counts as an article click and always selects the first stored
                // article.
                clickKind = 1
                selectedModel = articles[0]
                handleItemClick()
            }

        articleAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The list starts at the second article, so shift the position by one
                clickKind = 1
                selectedModel = articles[position + 1]
                handleItemClick()
            }

        })
    }

    /**
     * Posting to the top bar runs the navigation on the view's message queue, after the current
     * frame's work.
     */
    override fun onViewCreatedDelayed() {
        super.onViewCreatedDelayed()
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).post {
            if (clickKind == 0) {
                // Position 0 opens AskActivity. Any other position, for example 2, opens
                // GlflActivity with item 2's title and the index 2.
                if (selectedTypePosition != 0) {
                    GlflActivity.start(
                        mActivity,
                        typeAdapter.getItem(selectedTypePosition).title,
                        selectedTypePosition
                    )
                } else {
                    requireActivity().startActivity<AskActivity>()
                }
            } else if (clickKind == 1) {
                ArticleDetailActivity.start(
                    mActivity,
                    selectedModel?.title,
                    selectedModel?.coetent
                )
            }

            // Resetting both values means a later run does nothing until another click.
            clickKind = -1
            selectedTypePosition = -1
        }
    }

    /**
     * A value of -1 means no click is pending. The model is read only when clickKind is 1, and the
     * position only when it is 0.
     */
    private var selectedModel: LyModel? = null
    private var selectedTypePosition: Int = -1
    private var clickKind: Int = -1
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
