/*
 * Builds a success Response envelope and prints it through CommonUtils.beanToString, then turns a
 * URI and method into an endpoint key and parses that key back. It also classifies a user agent
 * into a ClientType and binds a UserContext to the current thread, reads it and clears it. Finally
 * it pages a list of 25 ids.
 */
import com.dortavik.ams.commons.constants.Constants;
import com.dortavik.ams.commons.constants.context.UserContext;
import com.dortavik.ams.commons.dto.ApiPerformanceMatrix;
import com.dortavik.ams.commons.dto.Response;
import com.dortavik.ams.commons.enums.ClientType;
import com.dortavik.ams.commons.util.CommonUtils;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Uses the library as a service does and prints what comes back.
 */
public class ServiceExample {

  public static void main(String[] args) throws Exception {
    Response<String> response = Response.<String>builder().response("asset saved")
        .status(Response.RequestStatus.SUCCESS).successMessage("done").build();
    System.out.println("Response envelope: " + CommonUtils.beanToString(response));

    // The key joins the URI and the method name with "--------", giving
    // "/api/v1/assets/{id}--------GET".
    String key = ApiPerformanceMatrix.getUniqueKey("/api/v1/assets/{id}", "GET");
    // The constructor splits the key back into URI and RequestMethod, and a method name with no
    // RequestMethod constant throws IllegalArgumentException.
    ApiPerformanceMatrix parsed = new ApiPerformanceMatrix(key);
    System.out.println("Endpoint key: " + key + " -> uri " + parsed.getRequestUri()
        + ", method " + parsed.getRequestMethod());

    String userAgent = "PostmanRuntime/7.36.0";
    System.out.println("Client type of " + userAgent + ": "
        + ApiPerformanceMatrix.getClientTypeEnumFromRequestClientType(userAgent));

    UserContext.setUserContext(new UserContext("ops@company.example", "token",
        Constants.PRIME_TENANT_ID, ClientType.WEB));
    System.out.println("Caller: " + UserContext.current().getEmail() + ", tenant "
        + UserContext.current().getTenantId());
    // The context is bound to this thread, so clearing it stops a later current() call on the
    // thread from returning this caller.
    UserContext.clear();

    List<Integer> assetIds = IntStream.rangeClosed(1, 25).boxed().collect(Collectors.toList());
    // 25 ids at 10 per page give 3 pages, and page 3 holds 21 to 25.
    System.out.println("Page 3 of " + CommonUtils.getTotalPages(assetIds.size(), 10) + ": "
        + CommonUtils.getListByPageNumberAndPageSize(assetIds, 3, 10));
  }
}
