package com.dortavik.ams.commons.dto;

import com.dortavik.ams.commons.enums.ClientType;

import java.util.Arrays;
import java.util.List;

import lombok.Builder;

import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Aggregated timing and hit statistics for one endpoint, identified by URI and HTTP method.
 */
public class ApiPerformanceMatrix implements Comparable<ApiPerformanceMatrix> {
    private RequestMethod requestMethod;
    private String requestBaseUrl;
    private String requestUri;
    private Long averageTimeTaken;
    private Long maxTimeTaken;

    private Long totalHits;

    private Double percentageSuccess;
    private Double percentageFailure;
    private Double percentageBadRequest;
    private Double percentageHitsCrossedCriticalTime;

    private Double percentageHitsFromMobile;
    private Double percentageHitsFromWeb;
    private Double percentageHitsInternally;
    private Double percentageHitsPostman;

    /**
     * Matching lowercases both the header and each entry, so the case of these entries does not
     * affect the result.
     */
    private static final List<String> mobileClientTypes =
            Arrays.asList(
                    "Android",
                    "webOS",
                    "iPhone",
                    "iPad",
                    "iPod",
                    "BlackBerry",
                    "IEMobile",
                    "Opera Mini",
                    "Mobile", "mobile", "CriOS");
    /**
     * Matched against the lowercased header, like the other tokens: "Java/17" matches.
     */
    private static final String internalClient = "java";
    private static final String postManClientType = "postman";

    /**
     * Parses a key built by getUniqueKey. For example, "/assets--------GET" gives URI "/assets"
     * and method GET. The separator contains no regex metacharacters, so split treats it
     * literally. A key without the separator throws ArrayIndexOutOfBoundsException. The method
     * part must match a RequestMethod constant exactly, or valueOf throws
     * IllegalArgumentException.
     */
    public ApiPerformanceMatrix(final String uniqueRequestKey) {
        final String[] requestUriMethodArray =
                uniqueRequestKey.split(ApiPerformanceMatrix.getKeySeparator());
        this.requestUri = requestUriMethodArray[0];
        this.requestMethod = RequestMethod.valueOf(requestUriMethodArray[1]);
    }

    /**
     * Orders by ascending average time. Equal averages, or two entries with no average, compare
     * equal. Otherwise an entry with a null average compares greater, and any entry compares less
     * than a null argument or one with no average.
     */
    @Override
    public int compareTo(final ApiPerformanceMatrix apiPerformanceMatrix) {
        if (null == this.averageTimeTaken) {
            return ((null != apiPerformanceMatrix) && (null == apiPerformanceMatrix.getAverageTimeTaken())) ? 0 : 1;
        }
        if ((null == apiPerformanceMatrix) || (null == apiPerformanceMatrix.getAverageTimeTaken())) {
            return -1;
        }
        return Long.compare(this.averageTimeTaken, apiPerformanceMatrix.getAverageTimeTaken());
    }

    /**
     * Joins URI and method in keys and is split on when parsing them, so changing it changes the
     * key format on both sides.
     */
    public static String getKeySeparator() {
        return "--------";
    }

    /**
     * Produces URI, separator, then method name. requestMethod must be set, or name() throws
     * NullPointerException.
     */
    public String getUniqueKey() {
        return String.format(
                "%s%s%s",
                this.getRequestUri(), ApiPerformanceMatrix.getKeySeparator(), this.getRequestMethod().name());
    }

    /**
     * Gives the same key as the instance method when methodName is a RequestMethod constant name.
     */
    public static String getUniqueKey(final String uri, final String methodName) {
        return String.format(
                "%s%s%s", uri, ApiPerformanceMatrix.getKeySeparator(), methodName);
    }

    /**
     * Maps a User-Agent string to a client type. A null header gives null rather than WEB. Checks
     * run in order: any mobile token first, then "java", then "postman", else WEB.
     * "Apache-HttpClient (java)" gives INTERNAL. "PostmanRuntime" gives POSTMAN. A header
     * containing both "Mobile" and "java" gives MOBILE.
     */
    public static ClientType getClientTypeEnumFromRequestClientType(final String clientType) {
        if (null == clientType) {
            return null;
        }
        if (null
                != (mobileClientTypes
                .stream()
                .filter(a -> clientType.toLowerCase().contains(a.toLowerCase()))
                .findFirst()
                .orElse(null))) {
            return ClientType.MOBILE;
        } else if (clientType.toLowerCase().contains(internalClient)) {
            return ClientType.INTERNAL;
        } else if (clientType.toLowerCase().contains(postManClientType)) {
            return ClientType.POSTMAN;
        } else {
            return ClientType.WEB;
        }
    }

    /**
     * Backs the Lombok builder. Any argument not given to the builder stays null.
     */
    @Builder
    public ApiPerformanceMatrix(
            RequestMethod requestMethod,
            String requestBaseUrl,
            String requestUri,
            Long averageTimeTaken,
            Long maxTimeTaken,
            Long totalHits,
            Double percentageSuccess,
            Double percentageFailure,
            Double percentageBadRequest,
            Double percentageHitsCrossedCriticalTime,
            Double percentageHitsFromMobile,
            Double percentageHitsFromWeb,
            Double percentageHitsInternally,
            Double percentageHitsPostman) {
        this.requestMethod = requestMethod;
        this.requestBaseUrl = requestBaseUrl;
        this.requestUri = requestUri;
        this.averageTimeTaken = averageTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
        this.totalHits = totalHits;
        this.percentageSuccess = percentageSuccess;
        this.percentageFailure = percentageFailure;
        this.percentageBadRequest = percentageBadRequest;
        this.percentageHitsCrossedCriticalTime = percentageHitsCrossedCriticalTime;
        this.percentageHitsFromMobile = percentageHitsFromMobile;
        this.percentageHitsFromWeb = percentageHitsFromWeb;
        this.percentageHitsInternally = percentageHitsInternally;
        this.percentageHitsPostman = percentageHitsPostman;
    }

    public ApiPerformanceMatrix() {}

    /**
     * Getter for requestMethod
     *
     * @return the requestMethod
     */
    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    /**
     * Getter for requestBaseUrl
     *
     * @return the requestBaseUrl
     */
    public String getRequestBaseUrl() {
        return requestBaseUrl;
    }

    /**
     * Getter for requestUri
     *
     * @return the requestUri
     */
    public String getRequestUri() {
        return requestUri;
    }

    /**
     * Getter for averageTimeTaken
     *
     * @return the averageTimeTaken
     */
    public Long getAverageTimeTaken() {
        return averageTimeTaken;
    }

    /**
     * Getter for maxTimeTaken
     *
     * @return the maxTimeTaken
     */
    public Long getMaxTimeTaken() {
        return maxTimeTaken;
    }

    /**
     * Getter for totalHits
     *
     * @return the totalHits
     */
    public Long getTotalHits() {
        return totalHits;
    }

    /**
     * Getter for percentageSuccess
     *
     * @return the percentageSuccess
     */
    public Double getPercentageSuccess() {
        return percentageSuccess;
    }

    /**
     * Getter for percentageFailure
     *
     * @return the percentageFailure
     */
    public Double getPercentageFailure() {
        return percentageFailure;
    }

    /**
     * Getter for percentageBadRequest
     *
     * @return the percentageBadRequest
     */
    public Double getPercentageBadRequest() {
        return percentageBadRequest;
    }

    /**
     * Getter for percentageHitsCrossedCriticalTime
     *
     * @return the percentageHitsCrossedCriticalTime
     */
    public Double getPercentageHitsCrossedCriticalTime() {
        return percentageHitsCrossedCriticalTime;
    }

    /**
     * Getter for percentageHitsFromMobile
     *
     * @return the percentageHitsFromMobile
     */
    public Double getPercentageHitsFromMobile() {
        return percentageHitsFromMobile;
    }

    /**
     * Getter for percentageHitsFromWeb
     *
     * @return the percentageHitsFromWeb
     */
    public Double getPercentageHitsFromWeb() {
        return percentageHitsFromWeb;
    }

    /**
     * Getter for percentageHitsInternally
     *
     * @return the percentageHitsInternally
     */
    public Double getPercentageHitsInternally() {
        return percentageHitsInternally;
    }

    /**
     * Getter for percentageHitsPostman
     *
     * @return the percentageHitsPostman
     */
    public Double getPercentageHitsPostman() {
        return percentageHitsPostman;
    }

    /**
     * Setter for requestMethod
     *
     * @param requestMethod the requestMethod to set
     */
    public void setRequestMethod(RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
    }

    /**
     * Setter for requestBaseUrl
     *
     * @param requestBaseUrl the requestBaseUrl to set
     */
    public void setRequestBaseUrl(String requestBaseUrl) {
        this.requestBaseUrl = requestBaseUrl;
    }

    /**
     * Setter for requestUri
     *
     * @param requestUri the requestUri to set
     */
    public void setRequestUri(String requestUri) {
        this.requestUri = requestUri;
    }

    /**
     * Setter for averageTimeTaken
     *
     * @param averageTimeTaken the averageTimeTaken to set
     */
    public void setAverageTimeTaken(Long averageTimeTaken) {
        this.averageTimeTaken = averageTimeTaken;
    }

    /**
     * Setter for maxTimeTaken
     *
     * @param maxTimeTaken the maxTimeTaken to set
     */
    public void setMaxTimeTaken(Long maxTimeTaken) {
        this.maxTimeTaken = maxTimeTaken;
    }

    /**
     * Setter for totalHits
     *
     * @param totalHits the totalHits to set
     */
    public void setTotalHits(Long totalHits) {
        this.totalHits = totalHits;
    }

    /**
     * Setter for percentageSuccess
     *
     * @param percentageSuccess the percentageSuccess to set
     */
    public void setPercentageSuccess(Double percentageSuccess) {
        this.percentageSuccess = percentageSuccess;
    }

    /**
     * Setter for percentageFailure
     *
     * @param percentageFailure the percentageFailure to set
     */
    public void setPercentageFailure(Double percentageFailure) {
        this.percentageFailure = percentageFailure;
    }

    /**
     * Setter for percentageBadRequest
     *
     * @param percentageBadRequest the percentageBadRequest to set
     */
    public void setPercentageBadRequest(Double percentageBadRequest) {
        this.percentageBadRequest = percentageBadRequest;
    }

    /**
     * Setter for percentageHitsCrossedCriticalTime
     *
     * @param percentageHitsCrossedCriticalTime the percentageHitsCrossedCriticalTime to set
     */
    public void setPercentageHitsCrossedCriticalTime(Double percentageHitsCrossedCriticalTime) {
        this.percentageHitsCrossedCriticalTime = percentageHitsCrossedCriticalTime;
    }

    /**
     * Setter for percentageHitsFromMobile
     *
     * @param percentageHitsFromMobile the percentageHitsFromMobile to set
     */
    public void setPercentageHitsFromMobile(Double percentageHitsFromMobile) {
        this.percentageHitsFromMobile = percentageHitsFromMobile;
    }

    /**
     * Setter for percentageHitsFromWeb
     *
     * @param percentageHitsFromWeb the percentageHitsFromWeb to set
     */
    public void setPercentageHitsFromWeb(Double percentageHitsFromWeb) {
        this.percentageHitsFromWeb = percentageHitsFromWeb;
    }

    /**
     * Setter for percentageHitsInternally
     *
     * @param percentageHitsInternally the percentageHitsInternally to set
     */
    public void setPercentageHitsInternally(Double percentageHitsInternally) {
        this.percentageHitsInternally = percentageHitsInternally;
    }

    /**
     * Setter for percentageHitsPostman
     *
     * @param percentageHitsPostman the percentageHitsPostman to set
     */
    public void setPercentageHitsPostman(Double percentageHitsPostman) {
        this.percentageHitsPostman = percentageHitsPostman;
    }
}
