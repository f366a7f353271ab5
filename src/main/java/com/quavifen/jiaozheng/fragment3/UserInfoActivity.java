/*
 * Shows the signed-in user's nickname and round avatar, taken from MainFragmentActivity.data, and
 * lets the user replace the avatar. onCreate binds the views, asks for storage and camera
 * permissions and fills the screen. Tapping the head row opens a single-choice picker that also
 * offers the camera. The chosen file goes to the system crop screen, which writes
 * TempHeadPortrait.jpg in the external storage root. The crop result is re-encoded and handed to
 * GetActionDao.MeansChange. On success the shared user data gets the new icon path and the avatar
 * is reloaded.
 */
package com.quavifen.jiaozheng.fragment3;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.jiaozheng.MainFragmentActivity;
import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.operation.GetActionDao;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import dao.ApiDao.PubStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.Response;

import tool.CircleTransform;
import tool.PUB;
import tool.ToastUtil;

public class UserInfoActivity extends AppCompatActivity {
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_head)
    LinearLayout llHead;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.img_head)
    ImageView imgHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Must run after setContentView and before any field is read; until then tvTitle and the
        // other bound fields are null.
        ButterKnife.bind(this);
        tvTitle.setText("个人资料");
        // Request code 100 links this request to initPermissionGen and doFailSomething.
        // PermissionGen only reaches them through the forwarding in onRequestPermissionsResult.
        PermissionGen.needPermission(UserInfoActivity.this, 100,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }
        );
        // Runs straight after the permission request without waiting for its answer; filling the
        // profile needs no permission.
        init();
    }

    @PermissionSuccess(requestCode = 100)
    public void initPermissionGen() {
        ToastUtil.show(UserInfoActivity.this, "拍照权限已获取");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionFail(requestCode = 100)
    public void doFailSomething() {
        ToastUtil.show(UserInfoActivity.this, "拍照权限获取失败，请开启拍照权限后再试");
        // A denial closes the screen, so the avatar cannot be changed without both permissions.
        finish();
    }

    private void init() {
        tvNickname.setText(MainFragmentActivity.data.getRealName());
        //加载头像(圆形)
        String UrlIcon = "http://api.example" + MainFragmentActivity.data.getUserIcon();
        Logger.d(UrlIcon);
        // The icon path is appended to the bare API base address. An empty icon path leaves only
        // the base, which matches this check, so no image is requested and the layout's default
        // avatar stays.
        if (!UrlIcon.equals("http://api.example")) {
            Picasso.with(UserInfoActivity.this).load(UrlIcon).transform(new CircleTransform()).into(imgHead);
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_head})
    public void onClick(View view) {
        // Only the two bound ids are handled; any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_head:
                initMultiImageSelector();
                break;
        }
    }

    /**
     * 图片选择器及拍照
     */
    private void initMultiImageSelector() {
        // 容错处理
        if (Build.VERSION.SDK_INT > 22) {
            if (ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Only a toast is shown here; no new permission request is made, so the user must
                // grant the camera permission elsewhere.
                ToastUtil.show(getApplicationContext(), "请开启相机权限后再试");
            } else {
                initMultiImageSelectorDo();
            }
        } else {
            initMultiImageSelectorDo();
        }
    }

    private void initMultiImageSelectorDo() {
        // 图片选择
        MultiImageSelector.create()
                .showCamera(true) // 是否显示相机
                .single() // 单选模式
                .start(UserInfoActivity.this, REQUEST_IMAGE);// 发起选择
    }

    /**
     * 图片裁剪功能
     *
     * @param uri uri
     */
    public void startPhotoZoom(Uri uri) {
        // aspectX and aspectY of 4 and 4 give a square crop box, scaled to 200 by 200 pixels. The
        // result is written to the fixed file and comes back under RESULT_CROP.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4); // 裁剪框比例
        intent.putExtra("aspectY", 4);
        intent.putExtra("outputX", 200); // 输出图片大小
        intent.putExtra("outputY", 200);
        // onActivityResult builds this same path twice, once to re-save the file and once to
        // upload it; all three must change together.
        intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "/TempHeadPortrait.jpg")));
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_CROP);
    }

    /**
     * The two codes differ so onActivityResult can tell a picker result from a crop result.
     */
    private static final int REQUEST_IMAGE = 1001;
    private static final int RESULT_CROP = 2001;

    /**
     * 图片选择与裁剪回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read; only these two request codes are handled and any other code is
        // ignored.
        switch (requestCode) {
            case REQUEST_IMAGE:
                try {
                    // The picker returns chosen paths under "select_result"; in single mode only
                    // the first entry is used. A null Intent or list throws inside the try and is
                    // only logged.
                    List<String> path = data.getStringArrayListExtra("select_result");
                    if (path.size() > 0) {
                        File mFile = new File(path.get(0));
                        if (mFile.exists()) {
                            startPhotoZoom(Uri.fromFile(mFile));
                        } else {
                            ToastUtil.show(getApplicationContext(), "文件不存在！");
                        }
                    }
                } catch (Exception ex) {
                    Logger.e(ex.toString());
                }
                break;
            case RESULT_CROP://剪切图片返回
                if (data != null) {
                    try {
                        // Decodes the crop output and writes it back to the same file as JPEG at
                        // quality 100. If decoding yields null the file is left as it is, and the
                        // upload below runs either way.
                        Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getPath() + "/TempHeadPortrait.jpg");
                        if (bitmap != null) {
                            FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/TempHeadPortrait.jpg");
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);//保存修改后图片
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String path = Environment.getExternalStorageDirectory().getPath() + "/TempHeadPortrait.jpg";
                    UploadPhoto(path);
                }
                break;
        }
    }

    /**
     * 头像转换为Base64编码并上传
     */
    private void UploadPhoto(String path) {
        // PUB.bitmap2String turns the decoded image into the text sent as the new avatar value.
        Bitmap tmp = BitmapFactory.decodeFile(path);
        String iconbase64 = PUB.bitmap2String(tmp);
        // The GetActionDao takes the user id from MainFragmentActivity.data when it is built, so
        // that data must already be loaded.
        new GetActionDao(UserInfoActivity.this).MeansChange(new GetActionDao.OkGoFinishListener() {
            @Override
            public void onSuccess(String s, Object bean) {
                // GetActionDao passes the parsed bean as Object, so it is cast back to the
                // PubStatus that MeansChange parses.
                PubStatus mBean = (PubStatus) bean;
                // A message of 1 counts as success; messagestr then holds the new icon path, which
                // is saved and loaded like the path in init. Any other value shows messagestr as
                // the error text.
                if (mBean.getMessage() == 1) {
                    MainFragmentActivity.data.setUserIcon(mBean.getMessagestr());
                    Picasso.with(UserInfoActivity.this.getApplicationContext()).load("http://api.example"+ MainFragmentActivity.data.getUserIcon()).transform(new CircleTransform()).into(imgHead);
                    ToastUtil.show(getApplicationContext(), "头像修改成功");
                }else {
                    ToastUtil.show(getApplicationContext(),mBean.getMessagestr());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network and server errors are shown as the exception's text.
                ToastUtil.show(getApplicationContext(), e.toString());
            }
        }, iconbase64);
    }
}
