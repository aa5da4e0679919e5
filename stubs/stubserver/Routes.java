// Part of the stub server (stand-in for the app's backend): registers every area's routes.
package stubserver;

class Routes {
    static void registerAll(StubServer s) {
        LoginRoutes.register(s);
        HomeRoutes.register(s);
        AccountRoutes.register(s);
        DoorRoutes.register(s);
        VisitorRoutes.register(s);
        RepairRoutes.register(s);
        PraiseRoutes.register(s);
        MessageRoutes.register(s);
        AddressRoutes.register(s);
        UpdateRoutes.register(s);
        NoticeRoutes.register(s);
        VoteRoutes.register(s);
        InvestigateRoutes.register(s);
        ExpressRoutes.register(s);
        PaymentRoutes.register(s);
        CampaignRoutes.register(s);
        MallRoutes.register(s);
        OrderRoutes.register(s);
        CircleRoutes.register(s);
        UploadRoutes.register(s);
    }
}
