/*
 * Carries the session that apiCall uses for sign-in and token refresh.
 */
package com.belvomex.hotlights.rx

import com.belvomex.hotlights.Session

class ApiContext(val session: Session)
