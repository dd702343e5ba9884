package model

typealias Address2 = app.payment.model.Address2
