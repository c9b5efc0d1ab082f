// Stand-in for the NetEase liveness SDK's config answer (com.netease.nis.alivedetected.entity),
// which no registry here serves: where the check's pictures are uploaded (NOS bucket, object names
// and upload tokens).
package com.netease.nis.alivedetected.entity;

public class GetConfigResponse {
    public NosConfig nosConfig;

    public static class NosConfig {
        public String bucketName;
        public CheckImageData avatarData;
        public CheckImageData[] checkImageDatas;

        public String getBucketName() {
            return bucketName;
        }

        public CheckImageData getAvatarData() {
            return avatarData;
        }

        public CheckImageData[] getCheckImageDatas() {
            return checkImageDatas;
        }
    }

    public static class CheckImageData {
        public String xNosToken;
        public String objectName;

        public String getxNosToken() {
            return xNosToken;
        }

        public String getObjectName() {
            return objectName;
        }
    }
}
