package solnono.bdy.guangzhou.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the goods parameters list: 1 a key and value, 2 a section title, 3 a goods.
 */
public class BeanMultiItem implements MultiItemEntity {

    /**
     * There is no setter, so the type comes only from parsing. A missing key leaves 0, which
     * matches none of the row types 1 to 3.
     */
    private int itemType;
    private String title;
    private String value;
    private String logo;
    private String money;
    private String product_price;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getLogo() {
        return logo;
    }

    public String getMoney() {
        return money;
    }

    public String getProduct_price() {
        return product_price;
    }
}
