/*
 * Describes one row of a multi-type list: itemType picks the row's layout through the
 * MultiItemEntity contract. The row also carries pingyin, a section label and a nested list of
 * names. It has no Gson annotations and does not extend Base, unlike the reply classes beside it.
 */
package solnono.bdy.guangzhou.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SelectBean implements MultiItemEntity {

    private int itemType;
    private String pingyin;
    private String section;
    private List<ListBean> list;

    /**
     * The method MultiItemEntity requires; it returns 0 until setItemType is called.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPingyin() {
        return pingyin;
    }

    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
    }

    /**
     * The header rows have none: they give "#", as the city picker's City does, so that the index
     * bar's search passes them.
     */
    public String getSection() {
        // For example, a null or "" section yields "#", while "B" is returned as "B".
        return TextUtils.isEmpty(section) ? "#" : section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
