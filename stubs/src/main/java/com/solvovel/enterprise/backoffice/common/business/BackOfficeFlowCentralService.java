/*
 * Stand-in for the platform's BackOfficeFlowCentralService (not available here).
 */
package com.solvovel.enterprise.backoffice.common.business;

import com.solvovel.flowcentral.configuration.business.FlowCentralModuleService;

public interface BackOfficeFlowCentralService extends FlowCentralModuleService {

}
