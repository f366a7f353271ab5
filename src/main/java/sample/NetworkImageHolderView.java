package sample;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Picasso;

import dao.ApiDao.GetNewsList;

/**
 * 首页轮播图的一页: 显示一条新闻的图片
 */
public class NetworkImageHolderView implements Holder<GetNewsList.DataBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, GetNewsList.DataBean data) {
        Picasso.with(context).load("http://app.example" + data.getImgBigPath()).into(imageView);
    }
}
