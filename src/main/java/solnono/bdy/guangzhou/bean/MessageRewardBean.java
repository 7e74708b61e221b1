/*
 * Three-level Gson model: data holds list, each list entry has a time string and a reward list,
 * and each reward has a title and content. For example, data.list[0].reward[1].title is read as
 * getDataX().getList().get(0).getReward().get(1).getTitle().
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class MessageRewardBean extends Base {

    /**
     * Gson maps key "data" here; an absent key at any level gives null, so each step of that chain
     * needs a null check.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String time;
            /**
             * Each element of the JSON array is parsed as a RewardBean; an empty array gives an
             * empty list, not null.
             */
            private List<RewardBean> reward;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public List<RewardBean> getReward() {
                return reward;
            }

            public void setReward(List<RewardBean> reward) {
                this.reward = reward;
            }

            public static class RewardBean {
                private String title;
                private String content;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
