package vn.telladex.blackpink_wallpaper.models;

import com.example.basemodule.base.apis.BaseResponse;

/**
 * Response type whose items are MLiveCategory, built on BaseResponse.
 */
public class RCategory extends BaseResponse<MLiveCategory> {
}
