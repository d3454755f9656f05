package com.dortavik.ams.commons.dto;

import com.dortavik.ams.commons.constants.Constants;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.Builder;

import org.joda.time.DateTime;
import org.json.JSONObject;
import org.springframework.beans.BeanUtils;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.HandlerMapping;

/**
 * Snapshot of one HTTP request and its outcome, built from the servlet request and response.
 */
public class RequestDto {

    private RequestMethod requestMethod;
    private String requestBaseUrl;
    private String requestUri;
    private DateTime requestStartedTimestamp;
    private DateTime requestEndedTimestamp;
    private HttpStatus responseStatus;
    private Integer responseCode;
    private String requestParams;
    private String pathVariables;
    private String clientType;
    private String privateIp;
    private Long ruleHitCount;
    private String uniqueClientName;

    /**
     * A constructor cannot assign another instance to this, so it builds a full instance and
     * copies its bean properties here. That covers every field with a getter and setter pair.
     * HttpStatus.valueOf throws IllegalArgumentException for a status code with no HttpStatus
     * constant.
     */
    public RequestDto(
            HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
        final RequestDto requestDto =
                new RequestDto(httpServletRequest, HttpStatus.valueOf(httpServletResponse.getStatus()));
        BeanUtils.copyProperties( requestDto, this);
    }

    /**
     * Leaves requestEndedTimestamp, privateIp, ruleHitCount and uniqueClientName null; callers
     * must fill them.
     */
    public RequestDto(HttpServletRequest httpServletRequest, HttpStatus httpStatus) {
        this.requestBaseUrl =
                httpServletRequest
                        .getRequestURL()
                        .substring(
                                0,
                                httpServletRequest.getRequestURL().length() - httpServletRequest.getRequestURI().length())
                        + httpServletRequest.getContextPath();
        this.requestUri = httpServletRequest.getRequestURI();
        // Throws IllegalArgumentException for a method name that is not a RequestMethod constant.
        this.requestMethod = RequestMethod.valueOf(httpServletRequest.getMethod());
        // Reads a DateTime stored under "startTime" earlier in the request. It is null if never
        // set, and a ClassCastException is thrown if another type was stored.
        this.requestStartedTimestamp = (DateTime) httpServletRequest.getAttribute(Constants.START_TIME_STRING);
        this.responseStatus = httpStatus;
        this.responseCode = httpStatus.value();
        // Each parameter name maps to a String array, so values serialize as JSON arrays, e.g.
        // {"id":["5"]}.
        this.requestParams = new JSONObject(httpServletRequest.getParameterMap()).toString();
        // Spring MVC fills this attribute with the matched path template variables by name.
        this.pathVariables = new JSONObject((Map<?, ?>) httpServletRequest.getAttribute(HandlerMapping.URI_TEMPLATE_VARIABLES_ATTRIBUTE)).toString();
        // Raw User-Agent header, null when the request does not send one.
        this.clientType = httpServletRequest.getHeader("User-Agent");
    }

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
     * Getter for requestStartedTimestamp
     *
     * @return the requestStartedTimestamp
     */
    public DateTime getRequestStartedTimestamp() {
        return requestStartedTimestamp;
    }

    /**
     * Getter for requestEndedTimestamp
     *
     * @return the requestEndedTimestamp
     */
    public DateTime getRequestEndedTimestamp() {
        return requestEndedTimestamp;
    }

    /**
     * Getter for responseStatus
     *
     * @return the responseStatus
     */
    public HttpStatus getResponseStatus() {
        return responseStatus;
    }

    /**
     * Getter for responseCode
     *
     * @return the responseCode
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * Getter for requestParams
     *
     * @return the requestParams
     */
    public String getRequestParams() {
        return requestParams;
    }

    /**
     * Getter for pathVariables
     *
     * @return the pathVariables
     */
    public String getPathVariables() {
        return pathVariables;
    }

    /**
     * Getter for clientType
     *
     * @return the clientType
     */
    public String getClientType() {
        return clientType;
    }

    /**
     * Getter for privateIp
     *
     * @return the privateIp
     */
    public String getPrivateIp() {
        return privateIp;
    }

    /**
     * Getter for ruleHitCount
     *
     * @return the ruleHitCount
     */
    public Long getRuleHitCount() {
        return ruleHitCount;
    }

    /**
     * Getter for uniqueClientName
     *
     * @return the uniqueClientName
     */
    public String getUniqueClientName() {
        return uniqueClientName;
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
     * Setter for requestStartedTimestamp
     *
     * @param requestStartedTimestamp the requestStartedTimestamp to set
     */
    public void setRequestStartedTimestamp(DateTime requestStartedTimestamp) {
        this.requestStartedTimestamp = requestStartedTimestamp;
    }

    /**
     * Setter for requestEndedTimestamp
     *
     * @param requestEndedTimestamp the requestEndedTimestamp to set
     */
    public void setRequestEndedTimestamp(DateTime requestEndedTimestamp) {
        this.requestEndedTimestamp = requestEndedTimestamp;
    }

    /**
     * Setter for responseStatus
     *
     * @param responseStatus the responseStatus to set
     */
    public void setResponseStatus(HttpStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Setter for responseCode
     *
     * @param responseCode the responseCode to set
     */
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Setter for requestParams
     *
     * @param requestParams the requestParams to set
     */
    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * Setter for pathVariables
     *
     * @param pathVariables the pathVariables to set
     */
    public void setPathVariables(String pathVariables) {
        this.pathVariables = pathVariables;
    }

    /**
     * Setter for clientType
     *
     * @param clientType the clientType to set
     */
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Setter for privateIp
     *
     * @param privateIp the privateIp to set
     */
    public void setPrivateIp(String privateIp) {
        this.privateIp = privateIp;
    }

    /**
     * Setter for ruleHitCount
     *
     * @param ruleHitCount the ruleHitCount to set
     */
    public void setRuleHitCount(Long ruleHitCount) {
        this.ruleHitCount = ruleHitCount;
    }

    /**
     * Setter for uniqueClientName
     *
     * @param uniqueClientName the uniqueClientName to set
     */
    public void setUniqueClientName(String uniqueClientName) {
        this.uniqueClientName = uniqueClientName;
    }

    /**
     * Backs the Lombok builder. Unlike the servlet constructors, nothing is derived, so
     * responseCode is not taken from responseStatus.
     */
    @Builder
    public RequestDto(
            RequestMethod requestMethod,
            String requestBaseUrl,
            String requestUri,
            DateTime requestStartedTimestamp,
            DateTime requestEndedTimestamp,
            HttpStatus responseStatus,
            Integer responseCode,
            String requestParams,
            String pathVariables,
            String clientType,
            String privateIp,
            Long ruleHitCount,
            String uniqueClientName) {
        this.requestMethod = requestMethod;
        this.requestBaseUrl = requestBaseUrl;
        this.requestUri = requestUri;
        this.requestStartedTimestamp = requestStartedTimestamp;
        this.requestEndedTimestamp = requestEndedTimestamp;
        this.responseStatus = responseStatus;
        this.responseCode = responseCode;
        this.requestParams = requestParams;
        this.pathVariables = pathVariables;
        this.clientType = clientType;
        this.privateIp = privateIp;
        this.ruleHitCount = ruleHitCount;
        this.uniqueClientName = uniqueClientName;
    }

    public RequestDto() {}

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Lists every field through its getter, including request parameters and path variables as
        // JSON text.
        return new StringBuilder("RequestDto(")
                .append("requestMethod=")
                .append(getRequestMethod())
                .append(", requestBaseUrl=")
                .append(getRequestBaseUrl())
                .append(", requestUri=")
                .append(getRequestUri())
                .append(", requestStartedTimestamp=")
                .append(getRequestStartedTimestamp())
                .append(", requestEndedTimestamp=")
                .append(getRequestEndedTimestamp())
                .append(", responseStatus=")
                .append(getResponseStatus())
                .append(", responseCode=")
                .append(getResponseCode())
                .append(", requestParams=")
                .append(getRequestParams())
                .append(", pathVariables=")
                .append(getPathVariables())
                .append(", clientType=")
                .append(getClientType())
                .append(", privateIp=")
                .append(getPrivateIp())
                .append(", ruleHitCount=")
                .append(getRuleHitCount())
                .append(", uniqueClientName=")
                .append(getUniqueClientName())
                .append(")")
                .toString();
    }
}
